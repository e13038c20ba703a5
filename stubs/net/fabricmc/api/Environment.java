package net.fabricmc.api;

// Stand-in for the Fabric loader's side annotation.
public @interface Environment {
    EnvType value();
}
