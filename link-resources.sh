#!/usr/bin/env bash
# Run by Maven (generate-sources) after it copies the AARs to target/aar: puts their classes on the
# class path, rewrites their res/ for Debian's aapt 1, links it with src/main/res into
# target/resources.ap_ and writes the libraries' R classes. The app keeps its own R.java.
set -eu
cd "$(dirname "$0")"
t=target
rm -rf $t/aar/x $t/generated-sources/aapt
mkdir -p $t/aar/x $t/generated-sources/aapt
for aar in $t/aar/main/*.aar $t/aar/test/*.aar; do
  d=$t/aar/x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  case $aar in */test/*) out=$t/test-classes ;; *) out=$t/classes ;; esac
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d $out
  done
done

find $t/aar/x -path '*/res/*-v3?' -prune -exec rm -rf {} +
find $t/aar/x -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's/<id name=/<item type="id" name=/g' \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
  -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
find $t/aar/x -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +

res=() packages=()
for d in $t/aar/x/*; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J $t/generated-sources/aapt -F $t/resources.ap_
rm $t/generated-sources/aapt/com/cydatix/fpstest/R.java
