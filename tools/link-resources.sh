#!/usr/bin/env bash
# Unpacks the AARs that the Maven build copied to <build>/aar (their classes into <build>/classes, so that
# they are on every class path) and links src/main/res and every library's res/ with Debian's aapt
# (version 1, API 29 framework): R classes for the app and each library go to <build>/generated-sources/r,
# the resources apk to <build>, and the test_config.properties that Robolectric reads to <build>/classes.
# Called by the Maven build (generate-sources).
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
build=${1:-$top/target}
aars=$build/aar
work=$build/aar-res
rm -rf "$work" "$build/generated-sources/r"
mkdir -p "$work" "$build/generated-sources/r" "$build/classes/com/android/tools"
res_args=(-S "$top/src/main/res")
packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  lib=$aars/$name
  rm -rf "$lib" && mkdir -p "$lib" && unzip -qo "$aar" -d "$lib"
  for jar in "$lib"/classes.jar "$lib"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qqo "$jar" -d "$build/classes"; fi
  done
  [ -f "$lib/AndroidManifest.xml" ] || continue
  if [ -d "$lib/res" ]; then
    cp -r "$lib/res" "$work/$name"
    # Rewrites that aapt 1 needs before it reads newer library resources.
    find "$work/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$work/$name" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$work/$name")
  fi
  if [ -d "$lib/res" ] || [ -s "$lib/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$build/generated-sources/r" \
  -F "$build/resources.ap_" --extra-packages "$extra"
cat > "$build/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$build/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=com.meldaza.app
PROPS
