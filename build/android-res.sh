#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aars (classes into the class
# folders, res and manifest for aapt), then has Debian's aapt build R and the resource APK.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
mkdir -p "$target/classes" "$target/test-classes" "$target/tmp" "$target/generated-sources/r"

res_args=()
packages=()
for kind in main test; do
    dest="$target/classes"
    [ "$kind" = test ] && dest="$target/test-classes"
    for aar in "$target/aars/$kind"/*.aar; do
        [ -e "$aar" ] || continue
        out="$target/aars/$kind/$(basename "$aar" .aar)"
        rm -rf "$out" && mkdir -p "$out"
        unzip -q -o "$aar" -d "$out"
        if [ -f "$out/classes.jar" ]; then
            unzip -q -o "$out/classes.jar" -d "$dest"
        fi
        if [ "$kind" = main ] && [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
            res_args+=(-S "$out/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)")
        fi
    done
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S "$base/src/main/res" "${res_args[@]}" \
    -A "$base/src/main/assets" \
    -J "$target/generated-sources/r" \
    --custom-package com.garbeno.abssstations \
    ${extra:+--extra-packages "$extra"} \
    -F "$target/resources.ap_"
# The project already holds its own Manifest.java; aapt's copy would clash with it.
rm -f "$target/generated-sources/r/com/garbeno/abssstations/Manifest.java"
