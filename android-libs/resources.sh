#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar and gathers their classes into target/classes.
# Links the app's resources with those of the unpacked AARs through Debian's aapt (v1): R classes with
# constant ids for the app, its shared packages and every AAR package, the resource apk, and the
# test config through which Robolectric finds the apk, the manifest and the assets.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$here")
out=$here/target
rm -rf "$out/res" "$out/generated-sources/r" "$out/aar-unpacked"
mkdir -p "$out/res" "$out/generated-sources/r" "$out/classes/com/android/tools"
for file in "$out"/aar/*.aar; do
  dir=$out/aar-unpacked/$(basename "$file" .aar)
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$file")
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then (cd "$out/classes" && jar xf "$jar" && find META-INF -type f ! -name "*.kotlin_module" -delete); fi
  done
done
libs=()
packages=com.ixmelia.richface.shared:watch.richface.wear.marketplace.shared
for aar in "$out"/aar-unpacked/*; do
  [ -d "$aar/res" ] || continue
  name=$(basename "$aar")
  cp -r "$aar/res" "$out/res/$name"
  # aapt v1 reads neither <id name=".."/> in values, nor a format on a framework attr, nor
  # android:lStar (API 31, after its framework).
  find "$out/res/$name" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
    -e 's/"android:lStar"/"lStar"/g' -e 's/android:lStar=/app:lStar=/g' {} +
  # Folders for APIs after that framework (v30 on) name attributes it lacks.
  rm -rf "$out/res/$name"/*-v3[0-9]*
  libs+=(-S "$out/res/$name")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  # An R class only for the packages whose classes read theirs.
  if unzip -p "$aar/classes.jar" | grep -a "${package//.//}/R"'\$' > /dev/null; then packages+=:$package; fi
done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${libs[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" \
  -J "$out/generated-sources/r" -F "$out/resources.apk"
# androidx.core reads the renamed attribute under its framework name.
find "$out/generated-sources/r" -name R.java -exec sed -i -E \
  's/(public static (final )?int ColorStateListItem_lStar *= *([0-9]+);)/\1 public static final int ColorStateListItem_android_lStar=\3;/' {} +
cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$out/resources.apk
android_custom_package=com.ixmelia.richface.ultra
PROPS
