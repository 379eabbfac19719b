// Stand-in for Fabric Loader's FabricLoader: the game runs under intermediary names.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return Path.of("config");
    }

    public MappingResolver getMappingResolver() {
        return (namespace, name) -> name;
    }
}
