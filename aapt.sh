#!/usr/bin/env bash
# Run by Maven (generate-sources). Maven puts no AAR on the class path, so this unpacks each AAR's
# classes into target/classes (test-only AARs into target/test-classes), then compiles src/main/res
# with the AARs' res through Debian's aapt into the apk that Robolectric loads, with R classes for
# the AAR packages and the tests' assets. The hand-written com.example.popmenu.R stays; aapt's copy
# of it is dropped.
set -euo pipefail
t=target
rm -rf "$t/aar" "$t/generated-sources/aapt"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/aapt"
res=(-S src/main/res) pkgs=()
for f in "$t"/aars/test/*.aar; do
  n=$(basename "$f" .aar) d="$t/aar/$n" out="$t/test-classes"
  [ -f "$t/aars/main/$n.aar" ] && out="$t/classes"
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  [ "$out" = "$t/classes" ] || continue
  if [ -d "$d/res" ]; then
    # aapt1 does not know <id name="x"/> in values files
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -A src/test/assets \
  -J "$t/generated-sources/aapt" -F "$t/resources.ap_"
rm -f "$t/generated-sources/aapt/com/example/popmenu/R.java"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
PROPS
