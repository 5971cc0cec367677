#!/usr/bin/env python3
"""Stand-in for the outside joke server that the joke SDK (ijoke) fetches from.

Run: python3 stubs/joke_server.py PORT   (listens on 127.0.0.1:PORT)
The SDK reaches it through Java's proxy settings (-Dhttp.proxyHost=127.0.0.1
-Dhttp.proxyPort=PORT), so each request line carries the whole URL, whatever its host.
The jokes come from jokes.json beside this file. For interface.php it answers the query
that JokeRequestParam builds: interfacetype (new: newest pubdate first, hot: most goodpost
first), count, nexttime (the id to continue after; "null" or absent starts at the top) and
type (keeps the items of that type when given and not "null"). Any other path gets the whole
list in its file order.
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

JOKES = os.path.join(os.path.dirname(os.path.abspath(__file__)), "jokes.json")
ORDERS = {"new": "pubdate", "hot": "goodpost"}


def page(path, query):
    with open(JOKES, encoding="utf-8") as f:
        items = json.load(f)
    arg = lambda name: query.get(name, [""])[0]
    if not path.endswith("/interface.php"):
        return {"message": "success", "has_more": False, "total_number": len(items), "data": items}
    order = ORDERS.get(arg("interfacetype"))
    if order is None:
        return {"message": "unknown interfacetype: " + arg("interfacetype")}
    if arg("type") not in ("", "null"):
        items = [item for item in items if item.get("type") == arg("type")]
    items.sort(key=lambda item: int(item.get(order, 0)), reverse=True)
    start = 0
    if arg("nexttime") not in ("", "null"):
        ids = [str(item.get("id")) for item in items]
        start = ids.index(arg("nexttime")) + 1 if arg("nexttime") in ids else len(items)
    count = int(arg("count") or 20)
    data = items[start:start + count]
    return {"message": "success", "has_more": start + count < len(items),
            "total_number": len(items), "data": data}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        body = json.dumps(page(url.path, parse_qs(url.query)), ensure_ascii=False).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
