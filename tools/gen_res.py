#!/usr/bin/env python3
"""Keeps the resource ids that the first commit's R tables give (app/resources/*.java,
app/resources2/DrawableIds.java, app/ui/SdpDimens.java) through res/values/public.xml, and writes a
plain placeholder for each of those resources that neither src/main/res nor a library holds.
Run from the project root after `mvn compile` has exploded the AARs (target/aar/res)."""
import glob, hashlib, os, re
SRC = 'src/main/java/'
TABLES = glob.glob(SRC + 'app/resources/*.java') + [SRC + 'app/resources2/DrawableIds.java', SRC + 'app/ui/SdpDimens.java']
TYPES = {0x06: 'color', 0x07: 'dimen', 0x08: 'drawable', 0x09: 'font', 0x0a: 'id', 0x0d: 'layout', 0x13: 'raw'}
entries = {}
for t in TABLES:
    for name, val in re.findall(r'public static int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', open(t).read()):
        v = int(val, 0)
        typ = TYPES.get((v >> 16) & 0xff)
        if typ and (typ, name) not in entries and v not in entries.values():
            entries[(typ, name)] = v
def defined():
    have = set()
    dirs = ['src/main/res'] + glob.glob('target/aar/res/*')
    for d in dirs:
        for f in glob.glob(d + '/*/*'):
            folder = os.path.basename(os.path.dirname(f)).split('-')[0]
            base = os.path.basename(f).split('.')[0]
            if folder == 'values':
                if os.path.basename(f) in ('public.xml', 'placeholders.xml'):
                    continue
                for typ, n in re.findall(r'<(color|dimen|item type="id"|item type="dimen")[^>]*name="([^"]+)"', open(f, errors='ignore').read()):
                    have.add(('id' if 'id' in typ and 'dimen' not in typ else typ.replace('item type="dimen"', 'dimen'), n))
            else:
                have.add((folder, base))
    return have
have = defined()
def colour(name):
    h = hashlib.md5(name.encode()).hexdigest()
    if name == 'transparent': return '#00000000'
    # the brand colour marks selected states on both black and white, and white text reads on it
    if re.search(r'primary', name): return '#FF1976D2'
    if re.search(r'black|text|dark', name): return '#FF212121'
    if re.search(r'white|bg|background|light', name): return '#FFF5F5F5'
    return '#FF' + h[:6]
values, public = [], []
for (typ, name), v in sorted(entries.items(), key=lambda e: e[1]):
    public.append('    <public type="%s" name="%s" id="0x%08x" />' % (typ, name, v))
    if (typ, name) in have: continue
    if typ == 'color': values.append('    <color name="%s">%s</color>' % (name, colour(name)))
    elif typ == 'dimen': values.append('    <dimen name="%s">%ddp</dimen>' % (name, 8 + int(hashlib.md5(name.encode()).hexdigest()[:2], 16) % 16))
    elif typ == 'id': values.append('    <item type="id" name="%s" />' % name)
    elif typ == 'drawable':
        os.makedirs('src/main/res/drawable', exist_ok=True)
        shape = 'M0,0h24v24h-24z' if re.search(r'bg|background|border|shape|selector|gradient', name) else 'M12,2a10,10 0,1 1,0 20a10,10 0,1 1,0 -20z'
        open('src/main/res/drawable/%s.xml' % name, 'w').write(
            '<vector xmlns:android="http://schemas.android.com/apk/res/android" android:width="24dp" android:height="24dp"\n'
            '    android:viewportWidth="24" android:viewportHeight="24">\n'
            '    <path android:fillColor="%s" android:pathData="%s" />\n</vector>\n' % (colour(name), shape))
    elif typ == 'layout':
        os.makedirs('src/main/res/layout', exist_ok=True)
        open('src/main/res/layout/%s.xml' % name, 'w').write(
            '<FrameLayout xmlns:android="http://schemas.android.com/apk/res/android"\n'
            '    android:layout_width="match_parent" android:layout_height="match_parent" />\n')
    elif typ == 'font':
        os.makedirs('src/main/res/font', exist_ok=True)
        src = '/usr/share/fonts/truetype/dejavu/DejaVuSans%s.ttf' % ('-Bold' if 'bold' in name else '')
        open('src/main/res/font/%s.ttf' % name, 'wb').write(open(src, 'rb').read())
    elif typ == 'raw':
        os.makedirs('src/main/res/raw', exist_ok=True)
        open('src/main/res/raw/%s.json' % name, 'w').write(
            '{"v":"5.7.4","fr":30,"ip":0,"op":30,"w":100,"h":100,"layers":[{"ty":4,"ip":0,"op":30,"st":0,"ks":{},'
            '"shapes":[{"ty":"el","p":{"a":0,"k":[50,50]},"s":{"a":0,"k":[80,80]}},{"ty":"fl","c":{"a":0,"k":[0.2,0.4,0.9,1]},"o":{"a":0,"k":100}}]}]}\n')
hdr = '<?xml version="1.0" encoding="utf-8"?>\n<!-- %s -->\n<resources>\n'
open('src/main/res/values/public.xml', 'w').write(hdr % 'ids that the first commit\'s R tables give (tools/gen_res.py)' + '\n'.join(public) + '\n</resources>\n')
open('src/main/res/values/placeholders.xml', 'w').write(hdr % 'plain placeholders for resources of those tables (tools/gen_res.py)' + '\n'.join(values) + '\n</resources>\n')
print(len(public), 'public ids,', len(values), 'placeholder values')
