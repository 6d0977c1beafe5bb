#!/bin/bash
# Builds target/app.apk, the resource table with R.java's ids. $1: android-all's jar, $2: androidx.test:monitor's AAR.
set -e
r=src/main/java/com/garvivan/app/R.java gen=target/generated-res
mkdir -p $gen/{values,raw,drawable} target/npm
awk 'BEGIN {print "<resources>"} /final class/ {type = $5}
    /static int/ {name = $4; if (type == "style") gsub("_", ".", name)
        printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", type, name, $6}
    END {print "</resources>"}' $r > $gen/values/public.xml
for pkg in @expo/vector-icons@14.1.0 @react-navigation/elements@2.9.47; do
    dir=target/npm/node_modules/${pkg%@*}
    [ -d $dir ] || { mkdir -p $dir; tar xzf "target/npm/$(npm pack -q --pack-destination target/npm $pkg)" -C $dir --strip-components 1; }
done
# Named as React Native's asset bundler names them; those that R holds.
(cd target/npm && find node_modules -name '*.ttf' -o -name '*.png') | while read f; do
    name=$(echo "${f%.*}" | tr A-Z/ a-z_ | tr -cd a-z0-9_) type=raw
    [ "${f##*.}" = png ] && type=drawable
    if grep -q " $name = " $r; then cp "target/npm/$f" $gen/$type/$name.${f##*.}; fi
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $gen -I "$1" -F target/app.apk
unzip -o -q "$2" classes.jar -d target/monitor
