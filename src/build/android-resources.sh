#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class path and runs Debian's aapt: R.java for the app and every library
# package, and the resources apk that Robolectric reads. Usage: android-resources.sh <basedir> <build dir>
set -euo pipefail
base=$1; target=$2
fw=/usr/share/android-framework-res/framework-res.apk
lenient_unzip() { unzip -qo "$@" || [ $? -le 1 ]; }
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/generated-sources/r" "$target/aapt" "$target/classes" "$target/test-classes"
res=() pkgs=()
for scope in main test; do
  [ -d "$target/aar-files/$scope" ] || continue
  out=$target/classes; [ "$scope" = test ] && out=$target/test-classes
  for aar in "$target"/aar-files/$scope/*.aar; do
    name=$(basename "$aar" .aar); dir=$target/aar/$scope/$name
    mkdir -p "$dir"; lenient_unzip "$aar" -d "$dir"; rm -rf "$dir/jni"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && lenient_unzip "$jar" -d "$out"
    done
    [ "$scope" = main ] || continue
    pkg=$(grep -o '\bpackage="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && [ "$pkg" != me.dm7.barcodescanner.zbar ] && pkgs+=("$pkg")
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
  done
done
pkgs+=(com.pelvorio.northstar)
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx pelvorio.de.tuishuibaoandroid | sort -u | paste -sd:)
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$base/src/main/res" "${res[@]}" "${assets[@]}" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/aapt/resources.ap_"
