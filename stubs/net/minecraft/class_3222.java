// Stand-in for ServerPlayerEntity.
package net.minecraft;

import java.util.UUID;

public class class_3222 {
    public final String name;
    public final UUID uuid = UUID.randomUUID();
    public final class_3218 world;
    public final class_3244 networkHandler = new class_3244(this);
    public double x, y, z;
    public float pitch;
    public boolean onGround;
    public class_2487 savedData;
    public class_243 bed;

    public class_3222(String name, class_3218 world) {
        this.name = name;
        this.world = world;
        x = world.spawn.x();
        y = world.spawn.y();
        z = world.spawn.z();
    }

    public class_3218 method_51469() {
        return world;
    }

    public class_3218 method_37908() {
        return world;
    }

    public UUID method_5667() {
        return uuid;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public boolean method_24828() {
        return onGround;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * Always false in this stub, whereas Minecraft's version can return true, for example in
     * creative mode.
     */
    public boolean isInvulnerableTo(class_1282 source) {
        return false;
    }

    /**
     * Does nothing here, unlike Minecraft's per-tick update.
     */
    public void tick() {
    }
}
