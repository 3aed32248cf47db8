#!/bin/bash
# generate-sources: unpack the AARs copied by maven-dependency-plugin, put their classes on the
# class path, compile app + AAR resources with Debian's aapt v1, point Robolectric at the result.
set -euo pipefail
T=target; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r; mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
RES=(); PKGS=()
for aar in $T/aars/test/*.aar; do             # aars/test = all scopes, aars/main = compile+runtime
  n=$(basename $aar .aar); d=$T/aar/$n
  dest=$T/test-classes; if [ -f $T/aars/main/$n.aar ]; then dest=$T/classes; fi
  unzip -qo $aar -d $d
  for j in $d/classes.jar $d/libs/*.jar; do if [ -f $j ]; then unzip -qo $j -d $dest; fi; done
  if [ -d $d/res ]; then
    RES+=(-S $d/res)
    # aapt v1 does not know the <id name=".."/> shorthand used by newer AARs
    find $d/res -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  fi
  # every AAR that references resources (non-empty R.txt) gets its own R class
  if [ -s $d/R.txt ]; then PKGS+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)); fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" -I $FW \
  -J $T/generated-sources/r --extra-packages "$(IFS=:; echo "${PKGS[*]}"):stark.common.api" -F $T/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" \
  "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
