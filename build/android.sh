#!/bin/bash
# Android step of the Maven build: unpacks the AARs, makes R and the resource apk with Debian's aapt,
# and makes the stand-in server's key pair and the hosts file that point the sites at this machine.
set -e
T=target
rm -rf $T/classes $T/aar/x $T/generated-sources/r
mkdir -p $T/classes $T/test-classes $T/aar/x $T/generated-sources/r
RES=() PKGS=()
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in $T/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    [ $scope = test ] && [ -e "$T/aar/main/$(basename "$aar")" ] && continue
    d=$T/aar/x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d $out -x 'META-INF/*'
    done
    [ $scope = main ] || continue
    [ -d "$d/res" ] && RES+=(-S "$d/res")
    PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
  done
done
EXTRA=()
for p in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  grep -rqs "${p//.//}/R\\$" $T/classes && EXTRA+=("$p")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${RES[@]}" \
  -J $T/generated-sources/r --extra-packages "$(IFS=:; echo "${EXTRA[*]}")" -F $T/resources.apk
HOSTS="likee.video www.facebook.com www.tiktok.com www.instagram.com twitter.com cdn.syndication.twimg.com adconfig.localhost"
echo "127.0.0.1 localhost $(uname -n) $HOSTS" > $T/hosts
if [ ! -e $T/stub.p12 ]; then
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stub \
    -ext "SAN=dns:localhost,dns:${HOSTS// /,dns:}" -storetype PKCS12 -keystore $T/stub.p12 \
    -storepass stubpass -keypass stubpass >/dev/null 2>&1
fi
