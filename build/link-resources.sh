#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs that maven-dependency-plugin listed, puts their
# classes on the class path, links the app's resources with theirs by Debian's aapt into R sources
# and a resources apk, and tells Robolectric to use exactly these resources and assets.
set -euo pipefail
target=$1
aar=$target/aar
rm -rf "$aar/unpacked" "$aar/test-classes"
mkdir -p "$aar/unpacked" "$aar/test-classes" "$target/classes" "$target/generated-sources/r" \
    "$target/test-classes/com/android/tools"

res_args=()
packages=()
for file in $(tr ':' ' ' < "$aar/all.txt"); do
    dir=$aar/unpacked/$(basename "$file" .aar)
    unzip -qo "$file" -d "$dir"
    # The app's own AARs go into its classes; Robolectric's test-only ones onto the test class path.
    if grep -q "$file" "$aar/main.txt"; then classes=$target/classes; else classes=$aar/test-classes; fi
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay ${extra:+--extra-packages "$extra"} \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.zalrevia.android
EOF
