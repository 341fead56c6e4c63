#!/usr/bin/env bash
# Run by Maven: installs Capacitor, unpacks the AARs' classes and compiles all resources with aapt.
set -e
npm ci
t=target c=node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=$t/aar
S="-S src/main/res -S $c/res" P=
for a in $t/aar/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d $t/classes
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
grep -rl --include=*.xml '<id name=' $t/aar | xargs sed -i 's/<id name=/<item type="id" name=/'
mkdir -p $t/r $t/assets; cp -r src/main/assets/. $c/assets/. $t/assets
aapt package -f -m --auto-add-overlay $S -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/r -A $t/assets -F $t/res.apk --custom-package com.getcapacitor.android --extra-packages ${P:1}
