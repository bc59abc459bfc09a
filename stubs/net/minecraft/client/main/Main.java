package net.minecraft.client.main;

import net.minecraft.class_1268;
import net.minecraft.class_1496;
import net.minecraft.class_1657;

/** Stand-in for Minecraft: players click a horse. */
public class Main {
    /**
     * Unlike Minecraft's client entry point, starts no game and only simulates players clicking
     * one horse.
     */
    public static void main(String[] args) {
        class_1496 horse = new class_1496();
        horse.yRot = horse.field_6283 = Float.parseFloat(args[0]);
        horse.field_6963 = Float.parseFloat(args[1]);
        for (int i = 2; i < args.length; i++) {
            class_1657 player = new class_1657();
            player.creative = args[i].endsWith("*");
            System.out.println(horse.method_5992(player, class_1268.field_5808) + " " + horse.method_6727() + " " + horse.method_5685().size());
        }
        for (var rider : horse.method_5685()) {
            horse.method_24201(rider, (entity, x, y, z) -> System.out.printf("%.2f %.2f %.2f ", x, y, z));
            System.out.println(((class_1657) rider).field_6283);
        }
    }
}
