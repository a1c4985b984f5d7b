// Stand-in for the Tinify API server: HTTPS on port 443, and an HTTP proxy to it on the given port.
const outputs = [];
const api = require('https').createServer({ pfx: require('fs').readFileSync(__dirname + '/standin.p12'), passphrase: 'standin' }, async (request, response) => {
  if (request.method === 'GET') return response.end(outputs[request.url.split('/')[2]]);
  try {
    outputs.push(require('child_process').execFileSync('pngquant', ['-'], { input: await require('stream/consumers').buffer(request) }));
    response.writeHead(201, { Location: 'https://api.tinify.com/output/' + (outputs.length - 1) }).end();
  } catch {
    response.writeHead(415).end('{"error":"Unsupported media type","message":"Not a PNG file"}');
  }
});
api.listen(443);
require('http').createServer().on('connect', (request, socket) => {
  socket.write('HTTP/1.1 200 OK\r\n\r\n');
  api.emit('connection', socket);
}).listen(process.argv[2], () => console.log('Stand-in listening'));
