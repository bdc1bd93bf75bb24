#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar (classes into target/classes, res beside them)
# and target/test-aar (classes into target/test-classes), and makes R and the resource package that
# Robolectric loads with Debian's aapt.
set -e
cd "$(dirname "$0")/target"
mkdir -p classes test-classes generated-sources/r
for aar in test-aar/*.aar; do
    (cd test-classes && jar xf ../"$aar" classes.jar && jar xf classes.jar && rm classes.jar)
done
res=""
for aar in aar/*.aar; do
    dir="${aar%.aar}"
    mkdir -p "$dir"
    (cd "$dir" && jar xf ../"$(basename "$aar")" classes.jar res)
    (cd classes && jar xf ../"$dir"/classes.jar)
    if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
    --extra-packages sybeto.huozhu.core:android.support.compat:android.support.coordinatorlayout:android.support.v7.recyclerview
