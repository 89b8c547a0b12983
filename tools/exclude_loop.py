#!/usr/bin/env python3
# Tool of the build: keeps pom.xml's exclusion list (see README, Left out). Usage: python3 tools/exclude_loop.py [project dir]
# Compile; add every file with an error to pom.xml's exclusion list; repeat until it compiles.
import re, subprocess, sys, os
os.chdir(sys.argv[1] if len(sys.argv) > 1 else '.')
def excluded():
    s = open('pom.xml').read()
    m = re.search(r'<!-- EXCLUDED-BEGIN -->(.*?)<!-- EXCLUDED-END -->', s, re.S)
    return re.findall(r'<exclude>([^<]+)</exclude>', m.group(1))
def write(ex):
    s = open('pom.xml').read()
    body = ''.join('\n                    <exclude>%s</exclude>' % e for e in sorted(set(ex)))
    s = re.sub(r'<!-- EXCLUDED-BEGIN -->.*?<!-- EXCLUDED-END -->', '<!-- EXCLUDED-BEGIN -->' + body + '\n                    <!-- EXCLUDED-END -->', s, flags=re.S)
    open('pom.xml', 'w').write(s)
for it in range(40):
    subprocess.run(['rm', '-rf', 'target/classes', 'target/kotlin-ic'])
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('target/exclude_loop_last.log', 'w').write(out)
    if r.returncode == 0:
        print('compiles after', it, 'rounds;', len(excluded()), 'excluded'); break
    bad = set()
    for m in re.finditer(r'/target/src-main/([^\s:\[]+\.(?:kt|java))', out):
        bad.add(m.group(1))
    if not bad:
        print('failed without file errors; see target/exclude_loop_last.log'); print(out[-3000:]); break
    ex = excluded(); n = len(ex)
    write(ex + list(bad))
    print('round', it, 'added', len(set(ex + list(bad))) - n, flush=True)
