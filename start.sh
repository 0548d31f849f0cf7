#!/usr/bin/env bash
# Starts the app: builds if needed, starts the stand-in server (stubs/server), then runs MyApplication and the launcher
# activity in the Robolectric host (build/run/StartApp.kt) and follows the steps. After each step it prints the texts on
# screen and saves a PNG of the screen to build/app/target/start/.
#   ./start.sh                                   the start page only
#   ./start.sh 'tap:我的' 'tap:检查更新' back     steps as arguments
#   ./start.sh steps.txt                         steps from a file, one a line (# comments)
# Steps: tap:<text on screen or @view_id>   type:<text> | type:@view_id=<text>   back   wait:<ms>   pick:<image file>
set -euo pipefail
cd "$(dirname "$0")"
T=build/app/target
OUT=$T/start
mkdir -p "$OUT"
if [ ! -f ~/.m2/repository/com/jalvilin/checkfortrafficviolations/androidx-libs/1.0/androidx-libs-1.0.jar ]; then
    echo "first build of the libraries (a few minutes)..."
    mvn -B -q -ntp -Dstyle.color=never install -pl build/androidx-libs,build/androidx-test-libs -am
fi
if [ ! -f "$T/start.cp" ] || [ -n "$(find src stubs build/run build/app/pom.xml -newer "$T/start.cp" -print -quit)" ]; then
    echo "building..."
    mvn -B -q -ntp -Dstyle.color=never -pl build/app test-compile dependency:build-classpath -Dmdep.outputFile="$PWD/$T/start.cp.new"
    mv "$T/start.cp.new" "$T/start.cp"
fi

if [ $# -eq 1 ] && [ -f "$1" ]; then cp "$1" "$OUT/steps.txt"; else printf '%s\n' "$@" > "$OUT/steps.txt"; fi

java stubs/server/StandInServer.java 0 > "$OUT/server.log" 2>&1 &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
for _ in $(seq 100); do grep -q '^listening on' "$OUT/server.log" && break; sleep 0.2; done
PORT=$(sed -n 's/^listening on \([0-9]*\).*/\1/p' "$OUT/server.log" | head -1)
[ -n "$PORT" ] || { cat "$OUT/server.log"; echo "stand-in server did not start"; exit 1; }

# Real pixels need Robolectric's native graphics, which it ships for x86_64 Linux (other hosts: blank PNGs).
GRAPHICS=LEGACY; [ "$(uname -s)-$(uname -m)" = Linux-x86_64 ] && GRAPHICS=NATIVE
java -Xmx2g --add-opens=java.base/java.io=ALL-UNNAMED -cp "$T/test-classes:$T/classes:$(cat "$T/start.cp")" \
    -Drobolectric.usePreinstrumentedJars=false -Dmaven.repo.local="$HOME/.m2/repository" \
    -Drobolectric.graphicsMode=$GRAPHICS -Dapp.baseUrl="http://127.0.0.1:$PORT/" \
    -Dstart.steps="$OUT/steps.txt" -Dstart.out="$OUT" \
    org.junit.runner.JUnitCore run.StartApp 2>"$OUT/host.log" | sed -e 's/^\.==/==/' -e '/^JUnit version/d' -e '/^Time: /d' -e '/^OK (1 test)/d' -e '/^$/d'
