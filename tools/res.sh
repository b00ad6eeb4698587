#!/usr/bin/env bash
# Run by Maven: unpacks the AARs, packages all resources with Debian's aapt for Robolectric.
set -euo pipefail
T=target
rm -rf $T/aarx $T/gen $T/res
mkdir -p $T/aarx $T/gen $T/classes $T/test-classes/com/android/tools
res=() pkgs=()
for aar in $T/aar/*.aar; do
  d=$T/aarx/$(basename $aar .aar)
  unzip -qo $aar -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d $T/classes
  [ -d $d/res ] || continue
  # aapt1 reads neither <id name=".."/> nor a format on an android: attr.
  find $d/res -path '*/values*' -name '*.xml' -exec sed -i -E \
    's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  res+=(-S $d/res)
  pkgs+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2))
done
# aapt1 wants attr as type 0x01; R.java has anim there. aapt gets anim at 0x03, then both swap back.
cp -r src/main/res $T/res
sed -i 's/0x7f01/0x7f03/' $T/res/values/public.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S $T/res "${res[@]}" -J $T/gen --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/resources.ap_
rm $T/gen/com/norvatix/prescriptionstore/R.java  # the committed one is used
python3 tools/swap_types.py $T/resources.ap_
find $T/gen -name R.java -exec sed -i 's/0x7f01/0x7f0X/g; s/0x7f03/0x7f01/g; s/0x7f0X/0x7f03/g' {} +
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.norvatix.prescriptionstore\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
