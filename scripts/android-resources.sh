#!/usr/bin/env bash
# Puts the AARs' classes on the class path, runs aapt over the app's and the AARs' resources (R
# classes and the resource package) and writes Robolectric's test_config.properties.
set -eu
cd "$(dirname "$0")/.."
t=target
main=$(tr ':' ' ' < $t/aars-main.txt)
all=$(tr ':' ' ' < $t/aars-all.txt)
mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
if [ "$(cat $t/aar/stamp 2>/dev/null)" != "$all" ]; then
  rm -rf $t/aar/*
  for a in $all; do
    dest=$t/test-classes
    case " $main " in *" $a "*) dest=$t/classes;; esac
    d=$t/aar/$(basename "$a" .aar)
    mkdir -p "$d"
    unzip -qo "$a" classes.jar 'libs/*.jar' res/\* R.txt AndroidManifest.xml -d "$d" 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d "$dest" 2>/dev/null || true
    done
    echo "$d" >> $t/aar/list
  done
  echo "$all" > $t/aar/stamp
fi
res=(-S src/main/res)
pkgs=()
while read -r d; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done < $t/aar/list
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  ${extra:+--extra-packages "$extra"} -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.christianquotes
PROPS
