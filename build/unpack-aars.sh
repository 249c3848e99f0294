#!/usr/bin/env bash
# Unpacks each AAR that the dependency plugin copied to target/aar-files into
# target/aars/<artifactId>/ (classes.jar, AndroidManifest.xml, res/).
set -euo pipefail
cd "$(dirname "$0")/.."
for f in target/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=target/aars/$n
  [ -f "$d/classes.jar" ] && [ "$d/classes.jar" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  (cd "$d" && jar xf "../../aar-files/$n.aar" classes.jar AndroidManifest.xml res 2>/dev/null || true)
  [ -f "$d/classes.jar" ] || (cd "$d" && mkdir -p empty && jar cf classes.jar -C empty . && rmdir empty)
  touch "$d/classes.jar"
done
# AARs built on the support library are moved onto AndroidX, as jetifier does in an Android build
for n in material-calendarview; do
  d=target/aars/$n
  [ -f "$d/jetified" ] && continue
  [ -s target/jetifier-cp.txt ] || mvn -B -q -ntp -f build/jetifier/pom.xml dependency:build-classpath \
    -Dmdep.outputFile="$PWD/target/jetifier-cp.txt"
  java -cp "$(cat target/jetifier-cp.txt)" build/jetifier/Jetify.java "$d/classes.jar" "$d/jetified.jar"
  mv "$d/jetified.jar" "$d/classes.jar" && touch "$d/jetified"
done
