#!/usr/bin/env bash
# Unpacks each AAR that copy-dependencies put in target/aar-files: its res/ and manifest stay under
# target/aars/<name>/ for aapt, its classes.jar and libs/*.jar go into target/classes.
set -euo pipefail
target=$1
rm -rf "$target/aars"
for aar in "$target"/aar-files/*.aar; do
  dir="$target/aars/$(basename "$aar" .aar)"
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then (cd "$target/classes" && jar xf "$jar"); fi
  done
done
