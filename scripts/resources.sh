#!/bin/bash
# Unpacks the AAR dependencies that Maven copied to target/aar and compiles the app's resources
# with Debian's aapt: R.java for the app and each library, and target/resources.ap_ for Robolectric.
set -e
FRAMEWORK_RES=$1
T=target
rm -rf $T/aar/x $T/generated-sources/r && mkdir -p $T/aar/x $T/classes $T/test-classes $T/generated-sources/r
RES=() PKGS=()
for aar in $T/aar/all/*.aar; do
    name=$(basename "$aar" .aar) dir=$T/aar/x/$name
    unzip -q -o "$aar" -d "$dir"
    out=$T/test-classes
    if [ -f "$T/aar/main/$name.aar" ]; then
        out=$T/classes
        if [ -d "$dir/res" ]; then
            # aapt 10 rejects three forms in these AARs; the unpacked copies are edited.
            find "$dir/res" -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' \
                -e 's#"@id/#"@+id/#g' {} +
            RES+=(-S "$dir/res")
        fi
        if [ -s "$dir/R.txt" ]; then
            PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d $out
    done
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
    -A src/main/assets -I "$FRAMEWORK_RES" -J $T/generated-sources/r -F $T/resources.ap_ \
    --extra-packages "$EXTRA"
