#!/usr/bin/env bash
# Run by the build: unpacks the AARs in target/aar, puts their classes on the class path
# (target/classes) and links their resources with the app's by Debian's aapt.
set -eu
cd "$(dirname "$0")/target"
rm -rf aar-x r
mkdir -p aar-x classes r
res=() packages=()
for aar in aar/*.aar; do
    d=aar-x/$(basename "$aar")
    unzip -q "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
    [ -d "$d/res" ] && res+=(-S "$d/res") && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
# aapt 10 reads neither <id name=.../> nor android:lStar, which API 29's framework lacks.
sed -i -e 's/<id name=\("[^"]*"\)\/>/<item type="id" name=\1\/>/' \
    -e 's/"android:lStar"/"android_lStar" format="float"/' aar-x/*/res/values/values.xml
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -m -J r -F resources.apk
rm -r r/com/talnelix # the committed R.java is the app's R
