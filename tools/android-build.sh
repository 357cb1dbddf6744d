#!/usr/bin/env bash
# Build step run by Maven in generate-sources (exec-maven-plugin), after maven-dependency-plugin has
# copied the AAR dependencies to target/aar/main (runtime) and target/aar/test (test scope):
# - unpacks each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into
#   target/test-classes), since Maven puts no AAR on a class path;
# - links src/main/res, src/main/assets and the libraries' res/ and assets/ with Debian's aapt into the R classes
#   (target/generated-sources/r) and the resource package target/resources.ap_;
# - writes com/android/tools/test_config.properties, where Robolectric finds the manifest and the
#   resource package.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
rm -rf "$t/aar/unpacked" "$t/aar/res"
mkdir -p "$t/aar/unpacked" "$t/aar/res"

unpack() { # aar file, folder its classes go to
  local dir=$t/aar/unpacked/$(basename "$1" .aar)
  unzip -q -o "$1" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
  done
  return 0
}

resources=(-S "$base/src/main/res")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
packages=()
for aar in "$t"/aar/main/*.aar; do
  unpack "$aar" "$t/classes"
  dir=$t/aar/unpacked/$(basename "$aar" .aar)
  [ -d "$dir/assets" ] && assets+=(-A "$dir/assets")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$t/aar/res/$(basename "$aar" .aar)"
    resources+=(-S "$t/aar/res/$(basename "$aar" .aar)")
    packages+=("$package")
  elif [ -s "$dir/R.txt" ]; then
    packages+=("$package")
  fi
done
for aar in "$t"/aar/test/*.aar; do
  [ -f "$t/aar/main/$(basename "$aar")" ] || unpack "$aar" "$t/test-classes"
done

# aapt 10 refuses some newer forms in library resources: rewrite them to forms it reads.
python3 - "$t/aar/res" <<'EOF'
import os, re, sys

ATTR = re.compile(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', re.S)

def styleable(match):
    seen, out, last = set(), [], 0
    body = match.group(0)
    for attr in ATTR.finditer(body):
        name = re.search(r'name="([^"]*)"', attr.group(0)).group(1)
        text = attr.group(0)
        if name in seen:
            text = ''
        elif name.startswith('android:'):
            text = re.sub(r'\s+format="[^"]*"', '', text)
        seen.add(name)
        out.append(body[last:attr.start()] + text)
        last = attr.end()
    return ''.join(out) + body[last:]

for root, _, files in os.walk(sys.argv[1]):
    values = os.path.basename(root).startswith('values')
    for name in files:
        if not name.endswith('.xml'):
            continue
        path = os.path.join(root, name)
        with open(path, encoding='utf-8') as f:
            text = f.read()
        if values:
            new = re.sub(r'<id\s+name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', text)
            new = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, new, flags=re.S)
        else:
            new = text.replace('"@id/', '"@+id/')
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)
EOF

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${resources[@]}" "${assets[@]}" -I "$framework" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.cyvinex.mobile
EOF
