#!/bin/bash
# Links the app's res with each AAR's res by Debian's aapt, which writes R for the app and every
# library package, and puts the AARs' classes where javac and the tests find them.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools $T/assets
# The fonts the code loads from assets are copies of Debian's DejaVu (fonts-dejavu-core).
F=/usr/share/fonts/truetype/dejavu
for f in IRANSansMobile_Light clan_book_light; do cp $F/DejaVuSans.ttf $T/assets/$f.ttf; done
for f in IRANSansMobile_Medium arial_arabic_bold clan_book_medium; do cp $F/DejaVuSans-Bold.ttf $T/assets/$f.ttf; done
res=() pkgs=()
for a in $T/aar/*.aar $T/aar-test/*.aar; do
  [ -f "$a" ] && [ "$a" -nt "${a%.aar}" ] && rm -rf "${a%.aar}" && unzip -qo "$a" -d "${a%.aar}"
done
for d in $T/aar/*/; do
  [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d $T/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d $T/classes; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # osmdroid's res breaks aapt (only its classes are used); cardview's R.java is in the sources.
  case "$pkg" in org.osmdroid.library) continue ;; androidx.cardview) ;; *) pkgs+=("$pkg") ;; esac
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A $T/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=ir.calleza.driver
P
