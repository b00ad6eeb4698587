# Stand-in for the app's REST server: what ApiService calls, from a JSON file, kept in memory.
# Usage: python3 stubs/api_server.py stubs/data.json [port, default 8000]
import json
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

data = json.load(open(sys.argv[1]))


class Handler(BaseHTTPRequestHandler):
    def answer(self, code, body):
        self.send_response(code)
        self.end_headers()
        self.wfile.write(json.dumps(body).encode())

    def do_GET(self):
        url = urlsplit(self.path)
        query = dict(parse_qsl(url.query))
        if url.path == '/prescriptions':
            rows = [p for p in data['prescriptions'] if p['mobile'] == query.get('mobile')]
        elif url.path == '/reports':
            rows = [r for r in data['reports'] if str(r['prescription_id']) == query.get('prescription_id')]
        else:
            return self.answer(404, {'status': False})
        self.answer(200, {'status': True, 'data': rows})

    def do_POST(self):
        form = dict(parse_qsl(self.rfile.read(int(self.headers['Content-Length'] or 0)).decode()))
        found = [p for p in data['prescriptions'] if str(p['id']) == form.get('id')]
        if not found or self.path not in ('/prescriptions/delete', '/prescriptions/update'):
            return self.answer(404, {'status': False, 'message': 'No such prescription'})
        if self.path == '/prescriptions/delete':
            data['prescriptions'].remove(found[0])
        else:
            found[0].update((k, form[k]) for k in ('patient_name', 'disease_name', 'doctor_name') if k in form)
        self.answer(200, {'status': True, 'message': 'Done'})


ThreadingHTTPServer(('localhost', int(sys.argv[2]) if len(sys.argv) > 2 else 8000), Handler).serve_forever()
