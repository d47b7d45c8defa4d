#!/bin/bash
# Run by Maven before compiling: unpacks the AARs, puts their classes on the class path, links all
# resources with Debian's aapt into R classes and an apk, and points Robolectric at them.
set -e
T=target
RES=(-S src/main/res)
PKGS=()
for aar in $T/aar/*.aar; do
    d=${aar%.aar}
    rm -rf "$d" && unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
    if [ -d "$d/res/values" ]; then
        RES+=(-S "$d/res")
        PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
# What this aapt cannot read in the libraries' resources
find $T/aar -path '*/res/values*' -name '*.xml' -exec sed -i -E \
    -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' \
    -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' {} +
find $T/aar -path '*/res/layout*' -name '*.xml' -exec sed -i 's#@id/#@+id/#g' {} +
mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M src/main/AndroidManifest.xml "${RES[@]}" \
    -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
# This aapt refuses the assets' Chinese file names: they go into the apk through jar instead.
jar uf $T/resources.ap_ -C src/main assets
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.guoaodhiwadh
PROPS
