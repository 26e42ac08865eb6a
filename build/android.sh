#!/usr/bin/env bash
# Android steps of the Maven build, run from the project root by maven-antrun-plugin.
#   main FRAMEWORK_APK JDK: unpack the AARs' classes into target/classes, make R and the resources
#                           apk with aapt, build the native-lib stand-in
#   test JDK:               unpack test-scope AARs into target/test-classes, write Robolectric's config,
#                           and the speed-test stand-in's certificate, trust store and hosts file
set -euo pipefail
T=target
if [ "$1" = main ]; then
  mkdir -p $T/classes $T/aar $T/native $T/generated-sources/aapt
  res=(-S src/main/res) pkgs=()
  for a in $T/aars/*.aar; do
    n=$(basename "$a" .aar) d=$T/aar/$n
    rm -rf "$d" && unzip -q -o "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d $T/classes
    done
    if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
      rm -rf "$d/res/values-v31"
      # aapt 1 rejects two aapt2-only forms
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
      res+=(-S "$d/res")
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ "$p" != androidx.cardview ] && pkgs+=("$p")
    fi
  done
  extra=$(IFS=:; echo "${pkgs[*]}")
  aapt package -f -m --auto-add-overlay --extra-packages "$extra" -M src/main/AndroidManifest.xml \
    "${res[@]}" -I "$2" -J $T/generated-sources/aapt -F $T/resources.ap_
  gcc -shared -fPIC -I"$3/include" -I"$3/include/linux" stubs/native/native-lib.c -o $T/native/libnative-lib.so
else
  mkdir -p $T/test-classes/com/android/tools
  for a in $T/test-aars/*.aar; do
    [ -f "$T/aars/$(basename "$a")" ] && continue
    unzip -q -o -p "$a" classes.jar > $T/test.jar && unzip -q -o $T/test.jar -x 'META-INF/*' -d $T/test-classes
  done
  rm -f $T/test.jar
  cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.renveza.networkinfotools
P
  echo "127.0.0.1 localhost www.google.com www.speedtest.net" > $T/hosts
  if [ ! -f $T/stub-trust.p12 ]; then
    "$2/bin/keytool" -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost \
      -ext SAN=dns:localhost,dns:www.google.com,dns:www.speedtest.net,ip:127.0.0.1 \
      -keystore $T/stub-keys.p12 -storetype PKCS12 -storepass changeit
    "$2/bin/keytool" -exportcert -alias stub -keystore $T/stub-keys.p12 -storepass changeit -file $T/stub.cer
    "$2/bin/keytool" -importcert -noprompt -alias stub -file $T/stub.cer -keystore $T/stub-trust.p12 -storetype PKCS12 -storepass changeit
  fi
fi
