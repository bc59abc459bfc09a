package net.minecraft.client.main;

import net.minecraft.class_1268;
import net.minecraft.class_1496;
import net.minecraft.class_1657;

/** Stand-in for the game: each named player clicks one horse. */
public class Main {
    public static void main(String[] args) {
        class_1496 horse = new class_1496();
        for (String name : args) {
            class_1657 player = new class_1657();
            player.creative = name.endsWith("*");
            System.out.println(horse.method_5992(player, class_1268.field_5808) + " " + horse.method_6727() + " " + horse.method_5685().size());
        }
    }
}
