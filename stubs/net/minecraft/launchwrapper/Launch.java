package net.minecraft.launchwrapper;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for LaunchWrapper's Launch. */
public class Launch {
    public static Map<String, Object> blackboard = new HashMap<>();
    public static LaunchClassLoader classLoader = new LaunchClassLoader();
}

/**
 * Empty, unlike LaunchWrapper's class loader.
 */
class LaunchClassLoader {}
