#!/usr/bin/env bash
# Build step (generate-sources): unpacks the Android libraries (AARs) that Maven resolved, puts their
# classes where javac and surefire find them, and makes the R classes and the resource APK
# (resources and assets) that Robolectric reads, with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/../.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aars" "$t/generated-sources/r"
mkdir -p "$t/aars" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"

res=()
pkgs=()
main_aars=$(tr ':' '\n' < "$t/aars-main.txt")
for aar in $(tr ':' '\n' < "$t/aars-all.txt" | grep '\.aar$'); do
    d="$t/aars/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$d"
    # test-only libraries (Robolectric's androidx.test) stay off the app's classes
    out="$t/test-classes"
    if grep -qxF "$aar" <<< "$main_aars"; then out="$t/classes"; fi
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out"; fi
    done
    [ -d "$d/res" ] || continue
    res+=(-S "$d/res")
    # what aapt v1 and the API-29 framework can't read
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr name="android:lStar"/>##g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"/>#<attr name="\1"/>#g' {} +
    find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # androidx.cardview.R is kept under src/main/java; public.xml gives its ids
    if [ -s "$d/R.txt" ] && [ "$pkg" != androidx.cardview ]; then pkgs+=("$pkg"); fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res[@]}" -A src/main/assets -J "$t/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/resources.ap_"

# androidx.core reads android:lStar, which the API-29 framework lacks: it reads the library's lStar
find "$t/generated-sources/r" -name R.java -exec sed -i -E \
    's#^( *public static final int )(\w+)_lStar( = \w+;)#&\n\1\2_android_lStar\3#' {} +

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.cylavex.al_marjan
EOF
