#!/usr/bin/env bash
# Maven puts no AAR on a class path. This unpacks each AAR that Maven copied to AARS/main (and
# AARS/test): its classes go to the output folder (test-classes for the test ones), its resources to
# aapt, which compiles them with src/main/res into R.java (for the app, for com.ixmenix.baselib and
# for each library package) and into TARGET/resources.ap_, which Robolectric reads through
# com/android/tools/test_config.properties on the test class path.
# Arguments: framework-res.apk, AARS, TARGET.
set -euo pipefail
framework=$1 aars=$2 target=$3
cd "$(dirname "$0")/.."
base=$PWD

unpack() { # AAR-folder classes-folder
    for aar in "$1"/*.aar; do
        dir="$aars/exploded/$(basename "$aar" .aar)"
        if [ ! -d "$dir" ]; then
            mkdir -p "$dir"
            (cd "$dir" && jar xf "$aar")
            # aapt2's <id name="x"/> reads as <item type="id" name="x"/> to Debian's aapt.
            [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*values*' \
                -exec sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' {} +
        fi
        mkdir -p "$2"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && (cd "$2" && jar xf "$jar")
        done
        echo "$dir"
    done
}

res_args=(-S src/main/res)
packages=com.ixmenix.baselib:com.aliyun.player.alivcplayerexpand
for dir in $(unpack "$aars/main" "$target/classes"); do
    case $(basename "$dir") in
        support-compat-28.*|interpolator-28.*) continue ;; # classes only (see pom.xml)
    esac
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && packages="$packages:$package"
done
unpack "$aars/test" "$target/test-classes" > /dev/null

mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$framework" "${res_args[@]}" \
    --extra-packages "$packages" -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.ixmenix.hr.android
PROPERTIES
