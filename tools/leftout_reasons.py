#!/usr/bin/env python3
# For every excluded first-commit file: its first compiler error when it is put back alone-ish
# (one compile with an empty exclusion list for Kotlin errors, one with only the Kotlin files out for javac's).
import re, subprocess, sys, os, json
os.chdir(sys.argv[1] if len(sys.argv) > 1 else '.')
s = open('pom.xml').read()
ex = re.findall(r'<exclude>([^<]+)</exclude>', re.search(r'<!-- EXCLUDED-BEGIN -->(.*?)<!-- EXCLUDED-END -->', s, re.S).group(1))
first = set(subprocess.run(['git','ls-tree','-r','--name-only', subprocess.run(['git','rev-list','--max-parents=0','HEAD'],capture_output=True,text=True).stdout.split()[0]],capture_output=True,text=True).stdout.split())
tmp = s.replace(re.search(r'<!-- EXCLUDED-BEGIN -->(.*?)<!-- EXCLUDED-END -->', s, re.S).group(0), '<!-- EXCLUDED-BEGIN --><!-- EXCLUDED-END -->')
open('pom.xml','w').write(tmp)
try:
    out = subprocess.run(['mvn','-B','-o','compile'],capture_output=True,text=True).stdout
finally:
    open('pom.xml','w').write(s)
reasons = {}
pat = r'/target/src-main/(\S+?\.(?:kt|java))(?::\[\d+,\d+\]|: \(\d+, \d+\)) (.*)'
for m in re.finditer(pat, out):
    reasons.setdefault(m.group(1), m.group(2).strip())
# second pass: only the Kotlin files stay out, so javac reports the Java files' own first errors
kt = ''.join('<exclude>%s</exclude>\n' % e for e in ex if e.endswith('.kt'))
open('pom.xml','w').write(s.replace(re.search(r'<!-- EXCLUDED-BEGIN -->(.*?)<!-- EXCLUDED-END -->', s, re.S).group(0), '<!-- EXCLUDED-BEGIN -->\n' + kt + '<!-- EXCLUDED-END -->'))
try:
    out = subprocess.run(['mvn','-B','-o','compile'],capture_output=True,text=True).stdout
finally:
    open('pom.xml','w').write(s)
for m in re.finditer(pat + r'(?:\n\s*symbol:\s*(.*))?', out):
    if m.group(1).endswith('.java'): reasons.setdefault(m.group(1), m.group(2).strip() + (': ' + m.group(3).strip() if m.group(3) else ''))
res = {}
for e in ex:
    if 'src/main/java/' + e not in first: continue
    r = reasons.get(e, 'fails once the Kotlin sources compile (javac), or only through a file it needs that is left out')
    res[e] = r
json.dump(res, open('/tmp/leftout.json','w'), indent=1)
print(len(res), 'first-commit files left out')
