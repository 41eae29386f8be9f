#!/usr/bin/env bash
# Unpacks the AAR dependencies (their classes into the build's classes folder, so that javac and the
# tests see them) and links the resources with aapt: R classes for the app and each library package,
# and the resource package that Robolectric loads. Argument: the build folder.
set -euo pipefail
out=$1
aars=$out/aars
gen=$out/generated-sources/r
rm -rf "$gen" "$aars/x"
mkdir -p "$gen" "$out/classes"
res=()
pkgs=()
for aar in "$aars"/*.aar; do
    dir=$aars/x/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes" -x 'META-INF/*'
    done
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        res+=(-S "$dir/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$out/resources.ap_"
# The project holds its own com/nortetia/device/Manifest.java
find "$gen" -name Manifest.java -delete
