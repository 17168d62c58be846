#!/usr/bin/env bash
# The start command: the app under Robolectric from its launcher, driven by a script of user steps
# (tools/start/start/StartApp.java says which). Usage: tools/start.sh STEPS_FILE [OUTPUT_FOLDER]
set -euo pipefail
cd "$(dirname "$0")/.."
steps=$(realpath "$1")
out=$(realpath -m "${2:-target/start}")
mvn -B -q test -Dtest=start.StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dsteps="$steps" -Dout="$out" -DtrimStackTrace=false
