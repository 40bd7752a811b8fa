#!/usr/bin/env bash
# Build step run by pom.xml (generate-sources): unpacks the AARs' classes for the class path, then
# compiles src/main/res and each AAR's res/ with Debian's aapt into R.java (for the app, the
# packages that share its R, and each AAR's own package) and into the resource package that
# Robolectric reads (com/android/tools/test_config.properties).
set -euo pipefail
B="$1"; P="$(cd "$(dirname "$0")/.." && pwd)"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$B/aar-classes" "$B/test-classes/com/android/tools" "$B/generated-sources/r"

extra="com.veltevik.design:com.veltevik.messenger:veltevik.com.kaodesk:com.belnonor.verification"
res_args=(); [ -d "$P/src/main/res" ] && res_args=(-S "$P/src/main/res")
for f in "$B"/aar-files/*.aar; do
  d="$B/aars/$(basename "$f" .aar)"
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
done
for d in "$B"/aars/*/; do
  [ -f "$d/classes.jar" ] && [ ! -f "$d/.unzipped" ] && {
    unzip -qo "$d/classes.jar" -d "$B/aar-classes" -x 'META-INF/*' 2>/dev/null || true
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$B/aar-classes" -x 'META-INF/*' 2>/dev/null || true; done
    touch "$d/.unzipped"; }
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && extra="$extra:$pkg"
  fi
done

rm -rf "$B/generated-sources/r" "$B/resources.ap_"; mkdir -p "$B/generated-sources/r"
assets=(); [ -d "$P/src/main/assets" ] && assets=(-A "$P/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$B/generated-sources/r" -M "$P/src/main/AndroidManifest.xml" "${res_args[@]}" \
  "${assets[@]}" -I "$FRAMEWORK" --extra-packages "$extra" -F "$B/resources.ap_" \
  2>&1 | grep -v '^warning: string .* has no default translation' >&2 || true
[ -f "$B/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }

cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$B/resources.ap_
android_merged_manifest=$P/src/main/AndroidManifest.xml
android_merged_assets=$P/src/main/assets
android_custom_package=com.veltevik.kaodimuserapp
PROPS
