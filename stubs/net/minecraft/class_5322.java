// Stand-in for SpawnLocating.
package net.minecraft;

public class class_5322 {
}
