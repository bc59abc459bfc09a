package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's Entity. */
public class class_1297 {
    public double x, y, z;
    public float yRot;
    private final List<class_1297> passengers = new ArrayList<>();

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36454() { return yRot; }
    public List<class_1297> method_5685() { return passengers; }
    public boolean method_5782() { return !passengers.isEmpty(); }
    public boolean method_5626(class_1297 entity) { return passengers.contains(entity); }
    public double method_5621() { return 1.35; }
    public double method_5678() { return 0; }

    /**
     * Unlike Minecraft, records the rider only in the vehicle's list, never setting its vehicle.
     */
    public boolean method_5873(class_1297 vehicle, boolean force) {
        return (force || !vehicle.method_5782()) && vehicle.passengers.add(this);
    }

    public interface class_4738 {
        void accept(class_1297 entity, double x, double y, double z);
    }
}
