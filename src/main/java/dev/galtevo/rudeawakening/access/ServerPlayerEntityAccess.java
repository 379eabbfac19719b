/*
 * Empty marker interface that the server player mixin declares it implements.
 */
package dev.galtevo.rudeawakening.access;

public interface ServerPlayerEntityAccess {
}
