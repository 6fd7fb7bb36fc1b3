#!/usr/bin/env bash
set -e
npm install --no-save @capacitor/android@3.9.0
cap=node_modules/@capacitor/android/capacitor/src/main
lib=target/lib
mvn -q dependency:copy-dependencies -DoutputDirectory=$lib
for aar in $lib/*.aar; do unzip -qo $aar -d ${aar%.aar}; done
sed -i 's/<id name=/<item type="id" name=/' $lib/*/res/values/values.xml
packages=$(grep -oh 'package="[^"]*' $lib/*/AndroidManifest.xml | cut -c10- | paste -sd:)
mkdir -p target/gen target/classes/com/android/tools
aapt package -fm --auto-add-overlay -M src/main/AndroidManifest.xml -I $lib/android-all-*.jar -S src/main/res \
    -S $cap/res $(printf -- '-S %s ' $lib/*/res) -A src/main/assets -A $cap/assets \
    --custom-package com.getcapacitor.android --extra-packages $packages -J target/gen -F target/app.apk
classpath=$(echo $lib/*.jar $lib/*/classes.jar | tr ' ' :)
javac -d target/classes -cp $classpath $(find src/main/java src/test/java $cap/java target/gen -name '*.java')
echo sdk=33 > target/classes/robolectric.properties
echo android_resource_apk=target/app.apk > target/classes/com/android/tools/test_config.properties
java -cp target/classes:$classpath org.junit.runner.JUnitCore com.solvonia.entry.MainActivityTest
