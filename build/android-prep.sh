#!/usr/bin/env bash
# Run by exec-maven-plugin (generate-sources) from the project directory.
# In:  target/aars.txt  - ':'-separated .aar paths in classpath order (dependency:build-classpath)
# Out: target/aar/<name>/         each aar unzipped (res/, AndroidManifest.xml, classes.jar, ...)
#      target/aar-classes/        every classes.jar and libs/*.jar unzipped into one directory
#      target/generated-sources/r R.java for the app and for every library package
#      target/resources.ap_       binary resources (resources.arsc + compiled xml) for Robolectric
#      target/test-classes/com/android/tools/test_config.properties  (tells Robolectric where they are)
set -euo pipefail
cd "$(dirname "$0")/.."
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=$PWD/target
rm -rf "$T/aar" "$T/aar-classes" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aar-classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

res=(-S src/main/res) assets=() pkgs=()
if [ -d src/main/assets ]; then assets+=(-A src/main/assets); fi
IFS=: read -ra aars < "$T/aars.txt" || true
for aar in "${aars[@]}"; do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/aar-classes"; fi
  done
  if [ -d "$d/assets" ]; then assets+=(-A "$d/assets"); fi
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    # aapt v1 rejects aapt2-era idioms in aar res: in values, <id name=".."/> and format=".." on android: attrs
    find "$d/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
    # ... and forward references to ids declared later in the same layout (@id/x before @+id/x)
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
  fi
  # an R class for the library's package, unless its R.txt says it uses no resources
  if [ ! -f "$d/R.txt" ] || [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

# -S: first match wins, so app res first, then libraries in classpath order.
# Assets (-A) must go into the .ap_: with binary resources Robolectric reads assets from it.
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" -I "$FW" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
PROPS
