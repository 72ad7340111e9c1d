#!/bin/bash
# Developer check without Maven: compiles src/main/java, stubs and the generated R into $1
# (default /tmp/javac-check) and prints javac's errors. Needs one Maven build first (target/cp.txt,
# target/classes with the AAR classes, target/generated-sources/r).
cd "$(dirname "$0")/.."
OUT=${1:-/tmp/javac-check}
rm -rf "$OUT"; mkdir -p "$OUT"
find src/main/java stubs target/generated-sources/r -name '*.java' > "$OUT/files.txt" 2>/dev/null
javac -nowarn -Xmaxerrs 2000 -encoding UTF-8 -source 8 -target 8 -d "$OUT" \
  -cp "$(cat target/cp.txt):target/classes" @"$OUT/files.txt" 2>&1 | grep -v '^Note:\|^warning:'
