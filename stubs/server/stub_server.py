#!/usr/bin/env python3
"""Stand-in for the app's outside servers, on this machine's loopback (standard library only):
- the content store (the app's S3 bucket): GET /store/<key> serves store/<key>, 404 when absent;
- the backend behind HostModule's URL: the endpoints of network/*Api.java, on data/panelists.json,
  data/apps.json and data/news.json;
- GET /_received answers, as JSON, every request the backend received (method, path, query,
  headers, body), so a run can read back what the app sent; DELETE /_received also forgets them.
Usage: stub_server.py [--port N]; it prints "PORT <n>" on its first line (0 = any free port)."""
import json
import os
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
received = []
lock = threading.Lock()


def load(name):
    with open(os.path.join(HERE, 'data', name), encoding='utf-8') as f:
        return json.load(f)


class Handler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.1'

    def log_message(self, *args):
        pass

    def reply(self, code, payload=None, content_type='application/json'):
        body = b'' if payload is None else (payload if isinstance(payload, bytes) else json.dumps(payload).encode())
        self.send_response(code)
        self.send_header('Content-Type', content_type)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def base_url(self):
        return 'http://%s:%d' % self.server.server_address[:2]

    def panelist(self, key, value):
        for panelist in load('panelists.json'):
            if value and panelist.get(key) == value:
                panelist['caPingDataDelivery'] = self.base_url() + '/ping/' + panelist['panelistid']
                return panelist
        return None

    def handle_any(self, method):
        url = urlparse(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        length = int(self.headers.get('Content-Length') or 0)
        raw = self.rfile.read(length) if length else b''
        try:
            body = json.loads(raw) if raw else None
        except ValueError:
            body = raw.decode('utf-8', 'replace')
        if url.path == '/_received':
            with lock:
                answer = list(received)
                if method == 'DELETE':
                    received.clear()
            return self.reply(200, answer)
        if method == 'GET' and url.path.startswith('/store/'):
            path = os.path.normpath(os.path.join(HERE, 'store', url.path[len('/store/'):]))
            if path.startswith(os.path.join(HERE, 'store') + os.sep) and os.path.isfile(path):
                with open(path, 'rb') as f:
                    return self.reply(200, f.read(), 'application/octet-stream')
            return self.reply(404)
        with lock:
            received.append({'method': method, 'path': url.path, 'query': query,
                             'headers': {k.lower(): v for k, v in self.headers.items()}, 'body': body})
        route = ROUTES.get((method, url.path))
        if route is None and method == 'POST' and url.path.startswith('/ping/'):
            route = ping
        if route is None:
            return self.reply(404)
        code, payload = route(self, query, body)
        self.reply(code, payload)

    def do_GET(self):
        self.handle_any('GET')

    def do_PUT(self):
        self.handle_any('PUT')

    def do_POST(self):
        self.handle_any('POST')

    def do_DELETE(self):
        self.handle_any('DELETE')


def validate_panelist(handler, query, body):
    panelist = handler.panelist('pin', (body or {}).get('pin'))
    return (200, panelist) if panelist else (401, {'message': 'unknown PIN'})


def retrieve_pin(handler, query, body):
    panelist = handler.panelist('email', query.get('email'))
    return (200, panelist) if panelist else (401, {'message': 'unknown e-mail address'})


def send_push(handler, query, body):
    known = handler.panelist('pin', (body or {}).get('pin'))
    return (200, {'endpoint': body.get('endpoint')}) if known and body.get('endpoint') else (400, {'message': 'bad request'})


def link_panelist(handler, query, body):
    known = handler.panelist('panelistid', (body or {}).get('panelistid'))
    return (200, body) if known and body.get('linkid') else (400, {'message': 'bad request'})


def ping(handler, query, body):
    panelist = handler.panelist('panelistid', handler.path.rsplit('/', 1)[-1])
    if panelist is None or handler.headers.get('x-api-key') != panelist['authheader'].split(':', 1)[-1]:
        return 401, {'message': 'unauthorized'}
    return 200, {'received': True}


def panel_entries(name, key):
    def handle(handler, query, body):
        entries = load(name).get(query.get('panel') or 'default', [])
        return (200, {'panel': query.get('panel'), key: entries}) if entries else (204, None)
    return handle


ROUTES = {
    ('PUT', '/prod/cavalidatepanelist'): validate_panelist,
    ('GET', '/prod/caretrievepin'): retrieve_pin,
    ('PUT', '/prod/casendpush'): send_push,
    ('PUT', '/integration/calinkpanelist'): link_panelist,
    ('GET', '/prod/caapplist'): panel_entries('apps.json', 'app'),
    ('GET', '/integration/canews'): panel_entries('news.json', 'news'),
}


def main():
    port = int(sys.argv[sys.argv.index('--port') + 1]) if '--port' in sys.argv else 0
    server = ThreadingHTTPServer(('127.0.0.1', port), Handler)
    print('PORT %d' % server.server_address[1], flush=True)
    server.serve_forever()


if __name__ == '__main__':
    main()
