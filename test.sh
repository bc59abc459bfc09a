#!/bin/bash
mvn -B -q compile dependency:build-classpath -Dmdep.outputFile=target/cp
out=$(java -cp target/classes:$(cat target/cp) net.fabricmc.loader.Knot net.minecraft.client.main.Main 90 1 'ann*' ann bob cid)
echo "$out"
[ "$out" = "field_5812 true 0
field_5812 true 1
field_5812 true 2
field_5811 true 2
0.00 1.35 0.00 0.0
1.20 1.50 0.00 90.0" ] && echo "1 passed, 0 failed" || { echo "0 passed, 1 failed"; exit 1; }
