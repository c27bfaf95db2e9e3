#!/usr/bin/env bash
# Start the backend stand-in (stubs/server) alone on a local port (default 8080):
#   tools/backend.sh [port]
# then point the app at it with -Dtwapp.backend.url=http://127.0.0.1:PORT/backend/
set -euo pipefail
cd "$(dirname "$0")/.."
exec mvn -q compile org.codehaus.mojo:exec-maven-plugin:3.1.0:java \
  -Dexec.mainClass=server.Backend -Dexec.args="${1:-8080}"
