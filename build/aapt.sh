#!/usr/bin/env bash
# Runs Debian's aapt over the app's resources and those of every unpacked AAR:
# writes R.java for com.selrivo.user and each library package, the resource
# package Robolectric reads, and its test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target/aapt
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T" target/generated-sources/r "$T/test-resources/com/android/tools"
python3 build/prepare_res.py target/aars "$T/libres" "$FW"
args=() pkgs=()
while read -r name pkg; do
  args+=(-S "$T/libres/$name"); pkgs+=("$pkg")
done < "$T/libres/packages.txt"
pkgs+=(com.selrivo.adsdk com.jaldarix.multiprogressbar com.hbb20.countrypicker)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx com.selrivo.user | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) -I "$FW" -J target/generated-sources/r --extra-packages "$extra" \
  -F "$T/resources.ap_" --min-sdk-version 21 --target-sdk-version 34
cat > "$T/test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.selrivo.user
PROPS
