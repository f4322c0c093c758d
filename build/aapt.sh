#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar and gathers their classes;
# makes R.java for the app (trends.beauty.art) and for each library's package, and the resource
# package (resources.ap_) that Robolectric reads, with Debian's aapt. Argument: the build directory.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aar
mkdir -p "$target/generated-sources/r" "$target/aar-classes" "$target/test-classes/com/android/tools"
res=(-S "$root/src/main/res")
packages=()
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && (cd "$target/aar-classes" && unzip -qo "$dir/classes.jar")
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ -d "$dir/res" ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]}")
rm -f "$target/resources.ap_"
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" -A "$root/src/main/assets" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --custom-package trends.beauty.art --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=trends.beauty.art
PROPS
