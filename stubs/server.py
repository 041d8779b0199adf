#!/usr/bin/env python3
"""Stand-in for the app's servers, on port 80 of this machine (stubs/hosts points their names here).

- GET /study2/p<parentId>c<childId>.mp3 (downloads.example, audio.example): the mp3 files of
  stubs/audio as audio/mpeg; 404 for a phrase that has none.
- POST /json/?m=error_book (feedback.example): the feedback form (mCantact, phone, email,
  type, remarks). Each message is kept, one JSON line each, in FEEDBACK_STORE (default: a file in the
  temp folder); the answer is JSON {"status": 1 or 0, "info": "..."} made from what it got.
"""
import json
import os
import sys
import tempfile
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

AUDIO = os.path.join(os.path.dirname(os.path.abspath(__file__)), "audio")
STORE = os.environ.get("FEEDBACK_STORE", os.path.join(tempfile.gettempdir(), "mongostudy-feedback.jsonl"))
FIELDS = ("mCantact", "phone", "email", "type", "remarks")


class Handler(BaseHTTPRequestHandler):
    def reply(self, status, body, content_type):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        path = urlsplit(self.path).path
        file = os.path.join(AUDIO, os.path.basename(path))
        if path.startswith("/study2/") and path.endswith(".mp3") and os.path.isfile(file):
            with open(file, "rb") as audio:
                self.reply(200, audio.read(), "audio/mpeg")
        else:
            self.reply(404, b"not found", "text/plain")

    def do_POST(self):
        url = urlsplit(self.path)
        if url.path != "/json/" or parse_qs(url.query).get("m") != ["error_book"]:
            return self.reply(404, b"not found", "text/plain")
        body = self.rfile.read(int(self.headers.get("Content-Length", 0))).decode("utf-8")
        form = {name: values[0] for name, values in parse_qs(body).items()}
        with open(STORE, "a", encoding="utf-8") as store:
            store.write(json.dumps(form, ensure_ascii=False) + "\n")
        missing = [name for name in FIELDS if not form.get(name)]
        if missing:
            answer = {"status": 0, "info": "缺少" + "、".join(missing)}
        else:
            answer = {"status": 1, "info": "谢谢" + form["mCantact"] + "的反馈"}
        self.reply(200, json.dumps(answer, ensure_ascii=False).encode("utf-8"), "application/json; charset=utf-8")


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 80
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
