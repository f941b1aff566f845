#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (the app's) and target/test-aar (the tests'),
# then makes R and target/resources.ap_ with Debian's aapt, and Robolectric's test_config.properties.
# Usage: aapt.sh FRAMEWORK_RES_APK; run from the project's folder.
set -e
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=''
pkgs=''
for a in $t/aar/*.aar; do
  d=${a%.aar}
  rm -rf $d
  mkdir -p $d
  unzip -qo $a -d $d
  if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -d $t/classes -x 'META-INF/*'; fi
  if [ -d $d/res ]; then res="$res -S $d/res"; fi
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done
# The tests' own AARs (androidx.test) go on the test class path only
for a in $t/test-aar/*.aar; do
  if [ ! -f $t/aar/${a##*/} ]; then
    unzip -p $a classes.jar > $t/test-aar/classes.jar
    unzip -qo $t/test-aar/classes.jar -d $t/test-classes -x 'META-INF/*'
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -A src/main/assets -I "$1" -J $t/generated-sources/r --extra-packages "${pkgs#:}" \
  -F $t/resources.ap_
b=$(pwd)
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$b/src/main/AndroidManifest.xml
android_resource_apk=$b/$t/resources.ap_
android_merged_assets=$b/src/main/assets
android_custom_package=com.calrato.whasappstatus
PROPS
