#!/usr/bin/env bash
# The Android part of the Maven build (run by exec-maven-plugin at generate-sources):
# puts the AARs' classes on the class path, makes the Bible text assets, packs res/ and assets
# with aapt2 into target/resources.ap_, compiles R, and points Robolectric at the result.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p $t/classes $t/aar-res $t/aapt $t/assets $t/test-classes/com/android/tools

# 1. Each AAR: classes.jar into target/classes, res compiled once, package name for R.
paquetes=()
librerias=()
for aar in $t/aars/*.aar; do
  nombre=$(basename "$aar" .aar)
  dir=$t/aar-res/$nombre
  if [[ ! -d $dir ]]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    [[ -f $dir/classes.jar ]] && unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d $t/classes
    if [[ -d $dir/res ]] && [[ -n $(ls -A "$dir/res") ]]; then
      aapt2 compile --dir "$dir/res" -o $t/aapt/$nombre.zip
    fi
  fi
  [[ -f $t/aapt/$nombre.zip ]] || continue
  librerias+=($t/aapt/$nombre.zip)
  paquetes+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

# 2. Assets: the committed ones and the Bible text.
bash build/biblia.sh $t/assets
[[ -d src/main/assets ]] && cp -r src/main/assets/. $t/assets/

# 3. The app's resources, linked with the libraries'; R for the app and every library package.
rm -f $t/aapt/app.zip
aapt2 compile --dir src/main/res -o $t/aapt/app.zip
rm -rf $t/generated-r
aapt2 link -I $framework --manifest src/main/AndroidManifest.xml "${librerias[@]}" -R $t/aapt/app.zip \
  --auto-add-overlay -A $t/assets --java $t/generated-r \
  --extra-packages "$(IFS=:; echo "${paquetes[*]}")" -o $t/resources.ap_

# 4. R compiled apart, only when it changed (the ids are constants in the app's classes).
suma=$(find $t/generated-r -name R.java | sort | xargs cat | md5sum | cut -d' ' -f1)
if [[ $suma != "$(cat $t/r.md5 2>/dev/null)" ]]; then
  rm -rf $t/classes/lannolio
  javac -nowarn -encoding UTF-8 -d $t/classes $(find $t/generated-r -name R.java)
  echo "$suma" > $t/r.md5
fi

# 5. Robolectric reads the manifest and the resources apk from here.
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=lannolio.cl
PROPS
