#!/usr/bin/env bash
# What Maven can't do alone: unpack the AARs that maven-dependency-plugin copied to target/aars
# (their classes go into target/classes), run Debian's aapt to make R and the resource table,
# and tell Robolectric where that table is.
set -euo pipefail
cd "$(dirname "$0")/.."
BASE=$PWD
T=$BASE/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/aar-classes" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

# Packages whose R the first commit already holds: aapt must not make another.
own_r=$(cd src/main/java && find . -name R.java | sed 's|^\./||; s|/R.java$||; s|/|.|g' | sort)

res_args=()
packages=()
for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    if [ ! -f "$dir/.unpacked" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        # aapt1 wants <item type="id"> where newer AARs write <id>.
        if [ -d "$dir/res" ]; then
            { grep -rl "<id name=" "$dir/res" || true; } | xargs -r sed -i -E 's|<id name="([^"]*)"[[:space:]]*/>|<item type="id" name="\1"/>|g'
        fi
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qq -o "$jar" -d "$T/aar-classes"
        done
        rm -rf "$T/aar-classes/META-INF"
        touch "$dir/.unpacked"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        if [ -n "$pkg" ] && ! grep -qx "$pkg" <<<"$own_r"; then
            packages+=("$pkg")
        fi
    fi
done

cp -r "$T/aar-classes/." "$T/classes/"

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
    -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$extra" \
    -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.scan.goldenflamescan
EOF
