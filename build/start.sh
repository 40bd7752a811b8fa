#!/usr/bin/env bash
# Starts the app under Robolectric from its launcher (src/test/.../host/AppHost.java) with the
# stand-in server, then takes the steps given as arguments, or one a line on standard input when
# there are none: "tap TEXT-OR-ID", "hold TEXT-OR-ID" (a long click), "type ID TEXT", "pull ID"
# (a swipe down on a pull-to-refresh list), "back", "wait MS". After each step it prints the texts on the screen and saves a PNG under
# target/screens. The host answers the system's
# permission dialogs and photo pickers itself; the device stands at VELTEVIK_POSITION=LAT,LNG if
# set (host/Device.java; Kuala Lumpur by default). Facebook's login screen logs in as the stand-in's
# Graph test user VELTEVIK_FACEBOOK=ID if set, else as a new one.
set -euo pipefail
cd "$(dirname "$0")/.."
steps="$(mktemp)"
if [ $# -gt 0 ]; then printf '%s\n' "$@" > "$steps"; elif [ ! -t 0 ]; then cat > "$steps"; fi
mvn -q -B test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="@$steps" \
  ${VELTEVIK_POSITION:+-Dveltevik.position=$VELTEVIK_POSITION} ${VELTEVIK_FACEBOOK:+-Dveltevik.facebook=$VELTEVIK_FACEBOOK} -DtrimStackTrace=true | grep -v '^\[Robolectric\] WARN' || true
