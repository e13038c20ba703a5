package net.minecraft;

// Stand-in for Minecraft's registry ops, which the text codec here does not need.
public class class_6903<T> {
}
