#!/usr/bin/env bash
# Starts the app: the backend stand-in on 127.0.0.1, then Robolectric creating App from the manifest and launching
# LaunchActivity, following it to the screen it lands on. Prints that activity and saves a PNG of its screen.
#   bash tools/start.sh [--signed-in] [PNG path, default target/start.png]
set -euo pipefail
cd "$(dirname "$0")/.."
signed_in=false
if [ "${1:-}" = "--signed-in" ]; then signed_in=true; shift; fi
png="$(realpath -m "${1:-target/start.png}")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi
mvn -B -ntp -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.png="$png" -Dstart.signedIn="$signed_in" -DtrimStackTrace=false
